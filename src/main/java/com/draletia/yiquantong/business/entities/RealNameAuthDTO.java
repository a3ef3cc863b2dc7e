/*
 * Adds nothing to UserAuthenticateInfoEntity; it only gives that data a separate type name.
 */
package com.draletia.yiquantong.business.entities;

public class RealNameAuthDTO extends UserAuthenticateInfoEntity {

}
