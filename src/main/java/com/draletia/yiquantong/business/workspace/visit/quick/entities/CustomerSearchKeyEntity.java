package com.draletia.yiquantong.business.workspace.visit.quick.entities;

/**
 * One entry of the quick-visit customer search keys (VisitService.visitInterviewSearch). Nothing
 * reads its fields yet.
 */
public class CustomerSearchKeyEntity {
}
