/*
 * Binds a list of drawable resource ids to rows of the item_home layout and sets each id as the
 * image of the img view; BaseQuickAdapter manages the list and the view holders.
 */
package dorrorel.compass.ifour.c;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import dorrorel.compass.ifour.R;

public class HomeImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public HomeImageAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, Integer o) {
        baseViewHolder.setImageResource(R.id.img,o);
    }
}
