/*
 * Mutable row model read by MenuGroupAdapter and both menu click listeners.
 */
package app.attachment;

import com.draletia.yiquantong.business.entities.FrameworkMenuEntity;

/**
 * 一行菜单的左、中、右三项，为空表示该位置不显示。
 */
public final class MenuGroupEntity {
    public FrameworkMenuEntity left;
    public FrameworkMenuEntity center;
    public FrameworkMenuEntity right;
}
