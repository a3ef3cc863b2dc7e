/*
 * Holds a single ForceUpdateEntity in its data field, with a plain getter and setter.
 */
package com.draletia.yiquantong.core.app;

public class ForceUpdateDTO {

	private ForceUpdateEntity data;

	public ForceUpdateEntity getData() {
		return data;
	}

	public void setData(
			ForceUpdateEntity data) {
		this.data = data;
	}

}
