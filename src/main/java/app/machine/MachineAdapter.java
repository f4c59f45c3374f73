/*
 * Shows a fixed list with one row per ItemType, each row with an icon, title and description
 * chosen by its type, and reports taps through the click function given to the constructor. The
 * constructor submits the enum values in declaration order, and nothing else submits a list, so
 * the rows never change after creation. The diff callback matches rows by enum identity and treats
 * their contents as always equal. Each view holder is built by inflating ItemServiceBinding
 * through the shared inflater function reference.
 */
package app.machine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.viewholder.BaseViewHolder;

import kotlin.collections.ArraysKt;

import de.miritra.melitta.de.R;

import de.miritra.melitta.databinding.ItemServiceBinding;

import app.rx.functions.Function1;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class MachineAdapter extends ListAdapter<MachineAdapter.ItemType, BaseViewHolder<ItemServiceBinding>> {
    /**
     * Receives the ItemType of the tapped row; set once in the constructor.
     */
    private final Function1<ItemType, Unit> clickListener;

    public enum ItemType {
        MY_DEVICE,
        SWITCH
    }

    private static final void onItemClick$lambda$0(MachineAdapter machineAdapter, ItemType itemType, View view) {
        machineAdapter.clickListener.invoke(itemType);
    }

    public MachineAdapter(Function1<? super ItemType, Unit> clickListener) {
        super(new DiffUtil.ItemCallback<ItemType>() {
            @Override
            public boolean areContentsTheSame(ItemType oldItem, ItemType newItem) {
                // A row carries only an enum constant, so once areItemsTheSame matches it, it is
                // never reported as changed.
                return true;
            }

            @Override
            public boolean areItemsTheSame(ItemType oldItem, ItemType newItem) {
                if (oldItem == newItem) {
                    return true;
                }
                return false;
            }
        });
        this.clickListener = (Function1<ItemType, Unit>) clickListener;
        // Submits [MY_DEVICE, SWITCH] in values() order; a new enum constant adds a row and needs
        // a case in each switch of onBindViewHolder, or binding it throws
        // NoWhenBranchMatchedException.
        submitList(ArraysKt.toList(ItemType.values()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemServiceBinding> baseViewHolder, int position) {
        ItemType itemType = getItem(position);
        if (itemType != null) {
            ItemServiceBinding binding = baseViewHolder.getBinding();
            ImageView imageView = binding.image;
            int resId;
            // Each of the three switches picks one resource for the same type; a constant with no
            // case falls to default and throws.
            switch (itemType) {
                case MY_DEVICE:
                    resId = R.drawable.ic_register_device;
                    break;
                case SWITCH:
                    resId = R.drawable.ic_exchange_device;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            imageView.setImageResource(resId);
            TextView textView = binding.title;
            switch (itemType) {
                case MY_DEVICE:
                    resId = R.string.mymelitta_register_device_title;
                    break;
                case SWITCH:
                    resId = R.string.mymelitta_change_device_title;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView.setText(resId);
            TextView textView2 = binding.description;
            switch (itemType) {
                case MY_DEVICE:
                    resId = R.string.mymelitta_register_device_description;
                    break;
                case SWITCH:
                    resId = R.string.mymelitta_change_device_description;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView2.setText(resId);
            // The listener goes on contentLayout, not the root view, and captures this row's
            // itemType, so binding a recycled holder again replaces it with the new row's type.
            binding.contentLayout.setOnClickListener(view -> onItemClick$lambda$0(this, itemType, view));
        }
    }

    @Override
    public BaseViewHolder<ItemServiceBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder<>(viewGroup, ItemServiceBindingInflater.INSTANCE);
    }
}
