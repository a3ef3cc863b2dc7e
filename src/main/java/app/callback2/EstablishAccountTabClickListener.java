/*
 * Switches the account-opening city picker between its province and city tabs, or closes it,
 * depending on the tab code given at construction. Each tab click records the level in
 * dialog.pageNumber and moves the highlight colour and underline to the clicked tab, clearing them
 * from the other. It then loads that level's list into the shared adapter.
 */
package app.callback2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.EstablishAccountCityPickerDialog;

import java.util.List;

/**
 * 标签点击监听器
 */
public final class EstablishAccountTabClickListener implements View.OnClickListener {
    public final int tab;
    public final EstablishAccountCityPickerDialog dialog;
    
    public EstablishAccountTabClickListener(EstablishAccountCityPickerDialog dialog, int tab) {
        this.tab = tab;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        switch (tab) {
            case 0: // 省份标签点击
                // pageNumber 1 marks the province level; the city branch sets 2.
                dialog.pageNumber = 1;
                dialog.binding.tvProvince.setTextColor(dialog.getResources().getColor(R.color.color_4477ff));
                Drawable drawable1 = dialog.getResources().getDrawable(R.drawable.line);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set from
                // its intrinsic width and minimum height; without them the underline would have
                // zero size.
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getMinimumHeight());
                dialog.binding.tvProvince.setCompoundDrawables(null, null, null, drawable1);
                // 清理二级标签的样式
                dialog.binding.tvCity.setTextColor(dialog.getResources().getColor(R.color.color_686B72));
                dialog.binding.tvCity.setCompoundDrawables(null, null, null, null);
                // 切换到省份列表
                dialog.cityList.toString();
                // The province level shows dialog.cityList in the adapter.
                dialog.adapter.setList(dialog.cityList);
                break;
                
            case 1: // 关闭
                dialog.dismiss();
                break;
                
            default: // 城市标签点击
                dialog.pageNumber = 2;
                // 设置当前标签为选中状态
                dialog.binding.tvCity.setTextColor(dialog.getResources().getColor(R.color.color_4477ff));
                // 设置底部绘制框，高亮显示
                Drawable drawable3 = dialog.getResources().getDrawable(R.drawable.line);
                drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getMinimumHeight());
                dialog.binding.tvCity.setCompoundDrawables(null, null, null, drawable3);
                // 清理其他标签的样式
                dialog.binding.tvProvince.setTextColor(dialog.getResources().getColor(R.color.color_686B72));
                dialog.binding.tvProvince.setCompoundDrawables(null, null, null, null);
                
                // 显示区域列表
                if (!TextUtils.isEmpty(dialog.provinceName)) {
                    // Nothing is loaded until a province name is set. Once one is, a cached entry
                    // for it is reused, and only a province with no cache key triggers loadCities.
                    if (dialog.cityCache.containsKey(dialog.provinceName)) {
                        // 使用缓存数据
                        List areaList = (List) dialog.cityCache.get(dialog.provinceName);
                        // A cached but null or empty list leaves the adapter showing whatever it
                        // held before.
                        if (areaList != null && areaList.size() > 0) {
                            dialog.adapter.setList(areaList);
                        }
                    } else {
                        // 重新加载区域数据
                        dialog.loadCities();
                    }
                }
                break;
        }
    }
}
