/*
 * Generic wrapper whose bound ties list to PagedData, so getList returns a paged type.
 */
package com.draletia.yiquantong.business.entities;

import paging.PagedData;

/**
 * 只有一个 list 字段的外层包装，list 为分页数据。
 */
public class ListDTO<T extends PagedData> {

    private T list;

    public T getList() {
        return list;
    }
}
