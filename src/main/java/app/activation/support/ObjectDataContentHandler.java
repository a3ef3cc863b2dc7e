/*
 * Wraps an in-memory object and its MIME type, and delegates to an optional content handler.
 * getContent always returns the wrapped object and ignores the data source. Flavor lookup,
 * transfer and writing go to the delegate whenever one is set. With no delegate there is one
 * flavor pairing the object's runtime class with the MIME type, and writeTo can still emit byte
 * arrays and strings itself. The flavor array is built once under the instance lock and then
 * cached.
 */
package app.activation.support;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.activation.ActivationDataFlavor;
import javax.activation.DataContentHandler;
import javax.activation.DataSource;
import javax.activation.UnsupportedDataTypeException;

import myjava.awt.datatransfer.DataFlavor;
import myjava.awt.datatransfer.UnsupportedFlavorException;

public final class ObjectDataContentHandler implements DataContentHandler {
    public DataFlavor[] transferFlavors = null;
    public final Object obj;
    public final String mimeType;
    public DataContentHandler dch = null;

    public ObjectDataContentHandler(DataContentHandler dch, Object obj, String mimeType) {
        this.obj = obj;
        this.mimeType = mimeType;
        this.dch = dch;
    }

    @Override
    public synchronized DataFlavor[] getTransferDataFlavors() {
        if (this.transferFlavors == null) {
            if (this.dch != null) {
                this.transferFlavors = this.dch.getTransferDataFlavors();
            } else {
                this.transferFlavors = new DataFlavor[1];
                // The representation class is the runtime class of obj; for example, a String
                // object with "text/plain" yields a String-backed flavor named "text/plain".
                this.transferFlavors[0] = new ActivationDataFlavor(this.obj.getClass(), this.mimeType, this.mimeType);
            }
        }
        return this.transferFlavors;
    }

    @Override
    public Object getContent(DataSource ds) {
        return this.obj;
    }

    @Override
    public Object getTransferData(DataFlavor df, DataSource ds) throws IOException, UnsupportedFlavorException {
        if (this.dch != null) {
            return this.dch.getTransferData(df, ds);
        }
        if (df.equals(getTransferDataFlavors()[0])) {
            // Without a delegate, the only flavor it accepts hands back the wrapped object itself.
            return this.obj;
        }
        throw new UnsupportedFlavorException(df);
    }

    @Override
    public void writeTo(Object obj, String type, OutputStream os) throws IOException {
        if (this.dch != null) {
            this.dch.writeTo(obj, type, os);
        } else if (obj instanceof byte[]) {
            // Byte arrays go to the stream unchanged, without any encoding step.
            os.write((byte[]) obj);
        } else if (obj instanceof String) {
            // The writer uses the platform default charset. It is flushed but not closed, so os
            // stays open for the caller.
            OutputStreamWriter osw = new OutputStreamWriter(os);
            osw.write((String) obj);
            osw.flush();
        } else {
            // Any other object type fails when no delegate is set, and the message reports this
            // handler's MIME type rather than the type argument.
            throw new UnsupportedDataTypeException("no object DCH for MIME type " + this.mimeType);
        }
    }
}
