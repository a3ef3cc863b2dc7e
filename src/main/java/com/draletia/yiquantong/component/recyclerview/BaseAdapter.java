/*
 * Base RecyclerView adapter that lays out an optional header row at position 0, then either the
 * data list or, when the list is empty, a single empty-view row, plus an optional footer row that
 * is the list's last slot. getItemViewType picks one of four type codes, onCreateViewHolder turns
 * the code into a holder, and onBindViewHolder passes only data rows to the subclass's getView
 * with header-adjusted indices. Unless animationsLocked is set, rows slide up and fade in the
 * first time a new highest position is bound.
 */
package com.draletia.yiquantong.component.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.draletia.yiquantong.R;

import anim.ItemAnimatorListener;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Type codes are 256, 512, 1024 and 768; FullSpanSizeLookup compares against the literal 1024,
     * so changing HEADER needs that check changed too.
     */
    protected static final int NORMAL = 1 << 8;
    private static final int THE_END = 1 << 9;
    private static final int HEADER = 1 << 10;
    private static final int EMPTY_VIEW = 3 << 8;

    private List<T> list;

    protected final Context context;
    private boolean isTheEnd;
    private T classInstance;
    @LayoutRes
    private final int endLayoutRes;
    private View headerView;
    private View emptyView;
    private int lastAnimatedPosition = -1;//上次播放动画的位置
    public boolean animationsLocked = false;//true代表不要动画去加载View

    public BaseAdapter(Context context) {
        this(context, R.layout.recycler_the_end, new ArrayList<>());
    }

    public BaseAdapter(Context context, List<T> list) {
        this(context, R.layout.recycler_the_end, list);
    }

    public BaseAdapter(Context context, @LayoutRes int endLayoutRes, List<T> list) {
        this.context = context;
        this.list = list != null ? list : new ArrayList<>();
        this.endLayoutRes = endLayoutRes;
    }

    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    public boolean isAnimationsLocked() {
        return animationsLocked;
    }

    /**
     * Only a position greater than every earlier animated one animates, so scrolling back up shows
     * rows without the effect; each row starts a full screen height below and waits position*50
     * ms, e.g. 200 ms for position 4.
     */
    public final void animateItem(int position, View view) {
        if (animationsLocked) return;
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            view.setTranslationY(ScreenUtils.getScreenHeight(context));
            view.setAlpha(0.0f);
            ViewPropertyAnimator viewPropertyAnimator = view.animate();
            viewPropertyAnimator
                    .translationY(0)
                    .alpha(1.0f)
                    .setStartDelay(position * 50)
                    .setInterpolator(new DecelerateInterpolator(2.0f))
                    .setDuration(500L)
                    .setListener(new ItemAnimatorListener(this, 1))
                    .start();
        }
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and empty-view types wrap the single stored View instead of inflating a new one,
        // while data and footer rows inflate a fresh layout per holder.
        if (viewType == THE_END) {
            View endView = LayoutInflater.from(context).inflate(endLayoutRes, parent, false);
            return new EndViewHolder(endView);
        }
        if (viewType == EMPTY_VIEW) {
            return new BaseViewHolder(emptyView);
        }
        if (viewType == HEADER) {
            return new BaseViewHolder(headerView);
        }
        View itemView = LayoutInflater.from(context).inflate(setLayoutId(), parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == HEADER){
            return;
        }
        View view = holder.itemView;
        // Identity check against emptyView, because an empty-view row occupies a position but has
        // no list element to bind.
        if (view == emptyView){
            return;
        }
        // The footer row is the slot appended by setIsTheEnd, so it is animated but never handed
        // to getView.
        if (isTheEnd && position == getItemCount() - 1) {
            animateItem(position, holder.itemView);
            return;
        }
        // getRealPosition removes the header offset; with a header, adapter position 3 maps to
        // list index 2.
        if (list.size() > 0){
            T t = list.get(getRealPosition(position));
            getView(holder, t, getRealPosition(position));
        }
        animateItem(position, holder.itemView);
    }

    /**
     * 返回Item布局Id
     */
    public abstract int setLayoutId();

    // 相当于onBindViewHolder
    public abstract void getView(BaseViewHolder holder, T t, int position);

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        if (list == null) return;
        // Keeps the caller's list object itself, so later addList and remove calls change it; a
        // null argument leaves everything unchanged.
        this.list = list;
        this.isTheEnd = false;
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        if (list == null) return;
        if (list.isEmpty()) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void remove(int position){
        if (list == null){
            return;
        }
        if (list.isEmpty()) return;
        // Indices are list indices, not adapter positions, so a caller with a header must subtract
        // one first.
        if (position < 0 || position >= list.size()){
            return;
        }
        list.remove(position);
        notifyDataSetChanged();
    }

    public void setIsTheEnd(boolean isTheEnd) {
        // Comparing with the old flag means a repeated true call appends no second slot.
        boolean wasTheEnd = this.isTheEnd;
        this.isTheEnd = isTheEnd;
        if (isTheEnd && !wasTheEnd && list != null){
            // Setting the flag to true appends one classInstance. That value is null unless
            // setClassInstance has succeeded.
            list.add(classInstance);
        }
        notifyDataSetChanged();
    }

    public boolean isTheEnd(int position) {
        return isTheEnd && position == getItemCount() - 1;
    }

    public void setClassInstance(Class<T> clazz) {
        try {
            // Reflective construction needs an accessible no-argument constructor; on either
            // caught exception the trace is printed and classInstance keeps its earlier value.
            classInstance = clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public int getRealPosition(int position){
        if (headerView != null){
            // Clamped at 0 so the header's own position never yields index -1.
            return Math.max(position - 1, 0);
        }
        return position;
    }

    public final int getViewTypeForPosition(int position) {
        // An empty list with an emptyView set yields EMPTY_VIEW at every position asked, except
        // the header position, which getItemViewType handles first.
        if (list.size() == 0 && emptyView != null) {
            return EMPTY_VIEW;
        }
        if (isTheEnd && position == getItemCount() - 1) {
            return THE_END;
        }
        return NORMAL;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null) {
            if (position == 0) {
                return HEADER;
            }
            return getViewTypeForPosition(position);
        }
        return getViewTypeForPosition(position);
    }

    @Override
    public final int getItemCount() {
        // With data the count is list size plus the header; with no data it is one row each for
        // emptyView and header if set, so 0 when neither exists. The footer slot is already
        // counted inside list size.
        int headerViewCount = headerView == null ? 0 : 1;
        if (list.size() > 0) {
            return list.size() + headerViewCount;
        } else {
            return (emptyView == null ? 0 : 1) + headerViewCount;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if a GridLayoutManager is present when the adapter
        // attaches.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new FullSpanSizeLookup(this, gridLayoutManager));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
        // Staggered grids get the header's full span here because they do not use
        // GridLayoutManager's span lookup.
        if (p instanceof StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) p;
            //如果当前位置是头部 则占满整个屏幕
            if (holder.getItemViewType() == HEADER){
                params.setFullSpan(true);
            }
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // A null argument fails here; the layout params make the header match the parent's width.
        this.headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }
}
