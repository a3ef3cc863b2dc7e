// Stand-in for MultiType-FilePicker (com.github.fishwjy:MultiType-FilePicker, package
// com.vincent.filepicker; not served): one picture on the device; h (shrunk name) tells whether it
// is selected. Two ImageFiles are equal when they name the same file.
package com.vincent.filepicker.filter.entity;

public class ImageFile {
    public final String path;
    public boolean h;

    public ImageFile(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageFile && path.equals(((ImageFile) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
