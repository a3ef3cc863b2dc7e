/*
 * Wraps a data source together with an optional content handler and forwards every conversion to
 * that handler when one is present. Without a handler it offers a single flavor built from the
 * source's content type and answers content requests by calling a() on the supplied source. In
 * that case it refuses writes with UnsupportedDataTypeException. The flavor array is computed on
 * the first request and cached in transferFlavors, so later reassignments of dch do not change it.
 */
package app.activation.support;

import java.io.IOException;
import java.io.OutputStream;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;
import javax.activation.DataSource;
import javax.activation.UnsupportedDataTypeException;

import myjava.awt.datatransfer.DataFlavor;
import myjava.awt.datatransfer.UnsupportedFlavorException;

public final class DelegatingDataContentHandler implements DataContentHandler {
    public DataSource ds = null;
    /**
     * Null until getTransferDataFlavors first runs, then reused on every later call.
     */
    public DataFlavor[] transferFlavors = null;
    public DataContentHandler dch = null;

    public DelegatingDataContentHandler(DataContentHandler dch, DataSource ds) {
        this.ds = ds;
        this.dch = dch;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        if (this.transferFlavors == null) {
            if (this.dch != null) {
                this.transferFlavors = this.dch.getTransferDataFlavors();
            } else {
                this.transferFlavors = new DataFlavor[1];
                // The content type string serves as both the MIME type and the human-readable name
                // of the one fallback flavor.
                this.transferFlavors[0] = new ActivationDataFlavor(this.ds.getContentType(), this.ds.getContentType());
            }
        }
        return this.transferFlavors;
    }

    @Override
    public Object getTransferData(DataFlavor df, DataSource ds) throws IOException, UnsupportedFlavorException {
        if (this.dch != null) {
            return this.dch.getTransferData(df, ds);
        }
        // Only the single fallback flavor is accepted. Calling getTransferDataFlavors rather than
        // reading the field fills the cache first, and the DataSource argument is used, not the
        // wrapped ds.
        if (df.equals(getTransferDataFlavors()[0])) {
            return ds.a();
        }
        throw new UnsupportedFlavorException(df);
    }

    @Override
    public Object getContent(DataSource ds) throws IOException {
        if (this.dch != null) {
            return this.dch.getContent(ds);
        }
        return ds.a();
    }

    @Override
    public void writeTo(Object obj, String type, OutputStream os) throws IOException {
        if (this.dch != null) {
            this.dch.writeTo(obj, type, os);
            return;
        }
        // With no delegate there is nothing to serialize with, so the error names the wrapped
        // source's content type.
        throw new UnsupportedDataTypeException("no DCH for content type " + this.ds.getContentType());
    }
}
