package app.callback2;

import app.common.CacheSpec;

public final class ContractActionParams {
    public CacheSpec operation;
    public String firstText;
    public String secondText;
}
