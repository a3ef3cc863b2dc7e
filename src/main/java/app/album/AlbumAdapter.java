/*
 * Binds album rows from a Cursor into list items. Each row is read through Album.b, its name and
 * count labels are set, and its cover is loaded into the item's ImageView with Glide. The
 * thumbnail placeholder is read once from a theme attribute in the constructor and reused for
 * every bind.
 */
package app.album;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.ess.filepicker.R;
import com.ess.filepicker.model.Album;

public final class AlbumAdapter extends CursorAdapter {
	public final Drawable placeholder;

	public AlbumAdapter(Context context) {
		// Starts with no cursor and with auto-requery off, so rows appear only after a cursor is
		// swapped or changed in.
		super(context, null, false);

		TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder});
		placeholder = ta.getDrawable(0);
		ta.recycle();
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(R.layout.buket_list_item, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		Album album = Album.b(cursor);
		((TextView) view.findViewById(R.id.album_name)).setText(Album.e.equals(album.a) ? "全部" : album.c);
		((TextView) view.findViewById(R.id.album_media_count)).setText(String.valueOf(album.d));

		// Center-crops the cover and shows the themed placeholder until the image arrives.
		RequestOptions options = new RequestOptions()
			.centerCrop()
			.placeholder(placeholder);

		// The Glide request is obtained through the request manager retriever for this context, so
		// it follows that context's lifecycle.
		Glide.get(context).getRequestManagerRetriever()
			.get(context)
			.load(album.b)
			.apply(options)
			.into((ImageView) view.findViewById(R.id.album_cover));
	}
}
