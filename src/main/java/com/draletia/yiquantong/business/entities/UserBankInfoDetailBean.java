package com.draletia.yiquantong.business.entities;

/**
 * @description 用户的银行卡详情
 */
public class UserBankInfoDetailBean extends UserAuthenticateInfoEntity {
}
