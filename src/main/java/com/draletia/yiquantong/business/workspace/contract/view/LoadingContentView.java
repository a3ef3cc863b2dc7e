/*
 * Wraps the first child declared in XML with a loading overlay. When inflation finishes it keeps
 * that child as contentView, inflates the overlay into this layout and binds the overlay's views.
 * It then starts in the loading state, with the content hidden and the progress, text and mask
 * shown. The retry button calls the optional LoadingListener and returns to the loading state. A
 * BlurBackgroundListener built from the content view and the mask view is registered on the
 * content view's tree observer.
 */
package com.draletia.yiquantong.business.workspace.contract.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.databinding.ViewLoadingContentBinding;

import contract.status.LoadingListener;
import app.network.BlurBackgroundListener;

public class LoadingContentView extends ConstraintLayout {

    /**
     * The first XML child, captured before the overlay is inflated, because the overlay's views
     * are added after it.
     */
    public View contentView;
    public ViewLoadingContentBinding viewBinding;
    /**
     * May stay null; a retry then only resets the view to loading.
     */
    public LoadingListener callback;

    public LoadingContentView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadingListener getCallback() {
        return callback;
    }

    public void setCallback(LoadingListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Once contentView is set, later calls return here, so the overlay is not inflated a
        // second time.
        if (contentView != null) return;
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the lookups below search this view's whole child tree and the binding root is this view
        // itself.
        View rootView = View.inflate(getContext(), R.layout.view_loading_content, this);
        // bind the child views; a missing one is reported by its resource name
        int id;
        missingId:
        {
            id = R.id.button_retry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }
            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            viewBinding = new ViewLoadingContentBinding((ConstraintLayout) rootView, buttonRetry, errorMessage, loadingText, maskView, progress);
            // Notifies the listener first, then puts the overlay back into the loading state right
            // after the retry request.
            viewBinding.buttonRetry.setOnClickListener(v -> {
                if (callback != null) {
                    callback.retry();
                }
                showLoading();
            });
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT);
            params.startToStart = LayoutParams.PARENT_ID;
            params.endToEnd = LayoutParams.PARENT_ID;
            params.topToTop = LayoutParams.PARENT_ID;
            params.bottomToBottom = LayoutParams.PARENT_ID;

            ViewTreeObserver observer = contentView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new BlurBackgroundListener(getContext(), contentView, viewBinding.maskView));
            // The first visible state is loading, with contentView hidden.
            showLoading();
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Relies on onFinishInflate having bound viewBinding and set contentView first; it swaps the
     * content out for the progress, loading text and mask, and hides the retry button and error
     * text.
     */
    public final void showLoading() {
        viewBinding.progress.setVisibility(View.VISIBLE);
        viewBinding.loadingText.setVisibility(View.VISIBLE);
        viewBinding.buttonRetry.setVisibility(View.GONE);
        viewBinding.errorMessage.setVisibility(View.GONE);
        viewBinding.maskView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

}
