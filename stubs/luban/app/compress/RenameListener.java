// Stand-in for Luban (top.zibin:Luban / io.github.lucksiege:compress, not served): names the
// compressed file (OnRenameListener); without one, the name is made from the time.
package app.compress;

public interface RenameListener {
    /** The file name (not the folder) of the compressed copy of filePath. */
    String rename(String filePath);
}
