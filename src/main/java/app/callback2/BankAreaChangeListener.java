/*
 * Callback that hands back a chosen province and its city together.
 */
package app.callback2;

import com.draletia.yiquantong.business.entities.BankAreaEntity;

/**
 * 银行地区变化监听器
 */
public interface BankAreaChangeListener {
    void onAreaChanged(BankAreaEntity province, BankAreaEntity city);
}
