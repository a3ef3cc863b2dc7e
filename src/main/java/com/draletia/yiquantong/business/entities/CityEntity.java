package com.draletia.yiquantong.business.entities;

/**
 * 工行开户城市。Listed and picked by name like a province, in the same picker.
 */
public class CityEntity extends ProvinceEntity {
}
