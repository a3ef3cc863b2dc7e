/*
 * Holds the one TerminalDisplayApi implementation, created when the class loads.
 */
package app.api.terminal;

import app.network.client.RetrofitProvider;

public final class TerminalDisplayApiHolder {

    public static final TerminalDisplayApi api = RetrofitProvider.getRetrofit().create(TerminalDisplayApi.class);

}
