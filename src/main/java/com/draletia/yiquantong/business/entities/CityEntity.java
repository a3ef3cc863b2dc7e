package com.draletia.yiquantong.business.entities;

/**
 * 工行开户城市。调用方不读取其中的字段。
 */
public class CityEntity {
}
