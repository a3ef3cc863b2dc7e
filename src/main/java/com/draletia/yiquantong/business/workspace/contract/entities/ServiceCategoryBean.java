/*
 * Holds one service category row parsed by Gson. Factory, common name and batch number come from
 * snake_case keys, while specs, inDeName, items and the numeric inDeNameId are matched by field
 * name.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;

/**
 * @describe 服务品类列表数据
 */
public class ServiceCategoryBean {

	@SerializedName("factory_name")
	private String factoryName;
	@SerializedName("common_name")
	private String commonName;
	private String specs;
	@SerializedName("batch_number")
	private String batchNumber;
	private String inDeName;
	private String items;
	/**
	 * Has no getter or setter; the boolean method below is the only reader.
	 */
	private int inDeNameId;

	/**
	 * True only when the code is exactly 2; it may share the field's name because Java keeps
	 * methods and fields in separate namespaces.
	 */
	public boolean  inDeNameId(){
		return inDeNameId == 2 ;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public String getCommonName() {
		return commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	public String getSpecs() {
		return specs;
	}

	public void setSpecs(String specs) {
		this.specs = specs;
	}

	public String getBatchNumber() {
		return batchNumber;
	}

	public String getInDeName() {
		return inDeName;
	}

	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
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
}
