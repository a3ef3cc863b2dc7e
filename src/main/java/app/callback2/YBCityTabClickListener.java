/*
 * Moves the three-level picker dialog to the province, city or area tab chosen by tabIndex,
 * setting dialog.level to 1, 2 or 3. The clicked tab gets the highlight colour and underline, the
 * tabs above it have their styling reset, tab titles are cleared from the clicked level down, and
 * the shared adapter is refilled. The city and area lists come only from dialog.cache, keyed by
 * provinceName and by selectedName; nothing is fetched here. Colours and drawables are read from
 * the Resources passed in, not from the dialog.
 */
package app.callback2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.YBCityPickerDialog;

import java.util.List;

/**
 * 标签点击监听器
 */
public final class YBCityTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final YBCityPickerDialog dialog;
    public final Resources resources;
    
    public YBCityTabClickListener(YBCityPickerDialog dialog, Resources resources, int tabIndex) {
        this.tabIndex = tabIndex;
        this.dialog = dialog;
        this.resources = resources;
    }
    @Override
    public final void onClick(View v) {
        switch (tabIndex) {
            case 0: // 省份标签点击
                // Going back to the province level clears all three tab titles and hides the city
                // and area tabs, so lower choices must be made again.
                dialog.level = 1;
                dialog.binding.tvProvince.setTextColor(resources.getColor(R.color.tv_8989FF));
                Drawable drawable1 = resources.getDrawable(R.drawable.line);
                // Bounds must be set because setCompoundDrawables draws with the drawable's own
                // bounds.
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getMinimumHeight());
                dialog.binding.tvProvince.setCompoundDrawables(null, null, null, drawable1);
                
                dialog.binding.tvProvince.setText("");
                dialog.binding.tvCity.setText("");
                dialog.binding.tvArea.setText("");
                dialog.binding.tvCity.setVisibility(View.GONE);
                dialog.binding.tvArea.setVisibility(View.GONE);
                
                // Only the city tab's styling is reset here; the area tab is hidden instead.
                dialog.binding.tvCity.setTextColor(resources.getColor(R.color.tv_444444));
                dialog.binding.tvCity.setCompoundDrawables(null, null, null, null);
                
                // 更新适配器数据为areaList
                dialog.adapter.setList(dialog.areaList);
                break;
                
            case 1: // 城市标签点击
                // The city level keeps the province title but clears the city and area titles and
                // hides the area tab.
                dialog.level = 2;
                dialog.binding.tvCity.setTextColor(resources.getColor(R.color.tv_8989FF));
                Drawable drawable2 = resources.getDrawable(R.drawable.line);
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getMinimumHeight());
                dialog.binding.tvCity.setCompoundDrawables(null, null, null, drawable2);
                
                dialog.binding.tvProvince.setTextColor(resources.getColor(R.color.tv_444444));
                dialog.binding.tvProvince.setCompoundDrawables(null, null, null, null);
                
                dialog.binding.tvCity.setText("");
                dialog.binding.tvArea.setText("");
                dialog.binding.tvArea.setVisibility(View.GONE);
                
                // The city list is looked up by dialog.provinceName; a missing key or a null or
                // empty list leaves the adapter unchanged.
                if (!TextUtils.isEmpty(dialog.provinceName) && !dialog.cache.isEmpty() && dialog.cache.containsKey(dialog.provinceName)) {
                    List cityList = dialog.cache.get(dialog.provinceName);
                    if (cityList != null && cityList.size() > 0) {
                        // 更新适配器数据为城市列表
                        dialog.adapter.setList(cityList);
                    }
                }
                break;
                
            default: // 地区标签点击
                // At the area level only the area title is cleared; province and city titles stay
                // visible and their styles are reset.
                dialog.level = 3;
                dialog.binding.tvArea.setTextColor(resources.getColor(R.color.tv_8989FF));
                Drawable drawable3 = resources.getDrawable(R.drawable.line);
                drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getMinimumHeight());
                dialog.binding.tvArea.setCompoundDrawables(null, null, null, drawable3);
                
                dialog.binding.tvArea.setText("");
                dialog.binding.tvProvince.setTextColor(resources.getColor(R.color.tv_444444));
                dialog.binding.tvProvince.setCompoundDrawables(null, null, null, null);
                dialog.binding.tvCity.setTextColor(resources.getColor(R.color.tv_444444));
                dialog.binding.tvCity.setCompoundDrawables(null, null, null, null);
                
                // Areas are keyed by dialog.selectedName rather than provinceName, so it must name
                // a key present in cache, or the list stays unchanged.
                if (!TextUtils.isEmpty(dialog.selectedName) && !dialog.cache.isEmpty() && dialog.cache.containsKey(dialog.selectedName)) {
                    List areaList = dialog.cache.get(dialog.selectedName);
                    if (areaList != null && areaList.size() > 0) {
                        // 更新适配器数据为区域列表
                        dialog.adapter.setList(areaList);
                    }
                }
                break;
        }
    }
}
