/*
 * Holds workspace function entries in two forms. main is a flat list of FunctionEntity, and all is
 * a list of named groups, each with its own FunctionEntity children. Either list is null until set
 * and is returned by reference.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class WorkSpaceListEntity {
    private List<FunctionEntity> main;

    private List<AllEntity> all;

    public List<AllEntity> getAll() {
        return all;
    }

    public List<FunctionEntity> getMain() {
        return main;
    }

    public void setAll(List<AllEntity> all) {
        this.all = all;
    }

    public void setMain(List<FunctionEntity> main) {
        this.main = main;
    }

    /**
     * A named group whose children list holds its entries, using the same FunctionEntity type as
     * main.
     */
    public static class  AllEntity {
        private String name;
        private List<FunctionEntity> children;

        public List<FunctionEntity> getChildren() {
            return children;
        }

        public String getName() {
            return name;
        }

        public void setChildren(List<FunctionEntity> children) {
            this.children = children;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
