package com.draletia.yiquantong.business.entities;

/**
 * 实名认证提交的结果。调用方不读取其中的字段。
 */
public class AuthResultEntity {
}
