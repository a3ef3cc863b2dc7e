package network2;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Stateless and final, so a single instance can be shared between calls.
 */
public final class CallTransformer implements ObservableTransformer {
	// Delegates to the shared request helper with mode 7
	@Override
	public final Observable apply(Observable originalCall) {
		return com.alibaba.fastjson.asm.Helpers.unwrap(7, originalCall);
	}
}
