/*
 * Holds a lookup table from each SiteCodeBean.AgentType ordinal to a fixed case number (HIDE 1,
 * INPUT 2, SELECT 3), so switches on the type can branch on stable integers. Ordinals that are not
 * listed stay 0.
 */
package com.draletia.yiquantong.business.fragments;

import com.draletia.yiquantong.business.profile.site.entity.SiteCodeBean;

public abstract class AgentTypeSwitchMap {
    public static final int[] $SwitchMap$com$draletia$yiquantong$business$profile$site$entity$SiteCodeBean$AgentType = new int[SiteCodeBean.AgentType.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0.
        try {
            $SwitchMap$com$draletia$yiquantong$business$profile$site$entity$SiteCodeBean$AgentType[SiteCodeBean.AgentType.HIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$business$profile$site$entity$SiteCodeBean$AgentType[SiteCodeBean.AgentType.INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$draletia$yiquantong$business$profile$site$entity$SiteCodeBean$AgentType[SiteCodeBean.AgentType.SELECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
