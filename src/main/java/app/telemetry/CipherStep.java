/*
 * Chains byte transformations as a singly linked list. Each step's encode turns its own data into
 * output, and encodeAll hands that output to the next step as its data, recursing until the last
 * step returns the final bytes. The head's data must be set before encodeAll is called.
 */
package app.telemetry;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class CipherStep {
    public byte[] data;
    public CipherStep next;

    public void onOutput(byte[] output) {
    }

    public abstract byte[] encode(byte[] input) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public CipherStep() {
        this.data = null;
    }

    public CipherStep(CipherStep n) {
        this.data = null;
        this.next = n;
    }

    /**
     * Every later step's data field is overwritten with the previous step's output, so the
     * intermediate results stay on the chain after a run.
     */
    public final byte[] encodeAll() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] result = this.encode(this.data);
        if (this.next != null) {
            this.next.data = result;
            return this.next.encodeAll();
        }
        return result;
    }
}
