// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): the
// look of the picker screens. The app only passes a default one, so it holds nothing.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
}
