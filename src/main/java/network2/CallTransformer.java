package network2;

import e8.l_2;
import e8.r_2;

/**
 * Stateless and final, so a single instance can be shared between calls.
 */
public final class CallTransformer implements r_2 {
	// Delegates to the shared request helper with mode 7
	@Override
	public final l_2 c(l_2 originalCall) {
		return com.alibaba.fastjson.asm.a_2.k(7, originalCall);
	}
}
