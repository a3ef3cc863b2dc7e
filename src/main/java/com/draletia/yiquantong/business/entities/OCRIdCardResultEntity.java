package com.draletia.yiquantong.business.entities;

/**
 * 身份证识别结果。调用方只判断是否识别成功，不读取其中的字段。
 */
public class OCRIdCardResultEntity {
}
