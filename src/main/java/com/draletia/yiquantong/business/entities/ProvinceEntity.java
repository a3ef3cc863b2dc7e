package com.draletia.yiquantong.business.entities;

/**
 * 工行开户省份。调用方不读取其中的字段。
 */
public class ProvinceEntity {
}
