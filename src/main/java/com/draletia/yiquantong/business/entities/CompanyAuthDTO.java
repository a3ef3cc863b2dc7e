/*
 * Declares no members; all its fields and methods come from UserAuthenticateInfoEntity.
 */
package com.draletia.yiquantong.business.entities;

public class CompanyAuthDTO extends UserAuthenticateInfoEntity {
}
