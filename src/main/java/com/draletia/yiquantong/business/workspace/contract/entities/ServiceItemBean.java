/*
 * Plain holder for a service item's inDeName, items text and int id, with a getter and a setter
 * for each.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

/**
 * @describe 服务品类列表数据
 */
public class ServiceItemBean {

	private String inDeName;
	private String items;
	private int    id;

	public String getInDeName() {
		return inDeName;
	}

	public void setInDeName(String inDeName) {
		this.inDeName = inDeName;
	}

	public String getItems() {
		return items;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
