/*
 * Shows TypeBean entries in a RecyclerView, one item_type_manager row each, with the name in
 * tv_type and an asset bitmap in iv_type. setTypes supplies the list, and setItemClickListener
 * supplies the callback that receives the position on a tap or long press. The list is stored by
 * reference, so callers that change it must notify the adapter themselves.
 */
package dorrorel.compass.ifour.c;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.d.BitmapLoader;
import dorrorel.compass.ifour.entity.TypeBean;

public class TypeManagerAdapter extends RecyclerView.Adapter<TypeManagerAdapter.TypeViewHolder> {
    private Context context;
    List<TypeBean> types;
    ItemClickListener itemClickListener;

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept from the parent so onBindViewHolder can reach the assets; a bind always follows at
        // least one create, so the context is set before it is used.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_type_manager,parent,false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        TypeBean type = types.get(position);
        holder.textView.setText(type.getName());
        // Decodes the bitmap from assets on every bind; the image is null when the asset cannot be
        // read.
        holder.imageView.setImageBitmap(BitmapLoader
                .loadBitmap(context.getResources().getAssets(),type.getImageRes()));

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener must be set before any tap or long press reaches a row.
                itemClickListener.onItemLongClick(position);
                return false;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return types == null ? 0 : types.size();
    }

    class TypeViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private TextView textView;
        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_type);
            textView = itemView.findViewById(R.id.tv_type);
        }
    }

    public void setTypes(List<TypeBean> types) {
        this.types = types;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{

        /**
         * 长按item
         * @param pos
         */
        void onItemLongClick(int pos);

        /**
         * 单击item
         * @param pos
         */
        void onItemClick(int pos);

    }
}
