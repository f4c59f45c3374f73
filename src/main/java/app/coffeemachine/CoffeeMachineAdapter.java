/*
 * Shows coffee machines in a RecyclerView list and marks as selected the one whose id matches the
 * current id. submitMachines wraps each machine in a Selectable and hands the list to ListAdapter.
 * Its diff callback matches rows by machine id and rebinds a row when the wrapper, including its
 * selected flag, changes. Each row is inflated through CoffeeMachineItemInflater. It is bound with
 * an image loaded by Fresco, the machine's name, and a click handler that fires only for
 * unselected rows.
 */
package app.coffeemachine;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.BaseViewHolder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.content.AppUtilsKt;
import app.content.Selectable;

import de.miritra.melitta.coffeemachine.CoffeeMachine;
import de.miritra.melitta.databinding.ItemCoffeeMachineBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoffeeMachineAdapter extends ListAdapter<Selectable<CoffeeMachine>, BaseViewHolder<ItemCoffeeMachineBinding>> {
    /**
     * Receives the tapped machine; set once in the constructor and used by every row bound
     * afterwards.
     */
    private final Function1<CoffeeMachine, Unit> clickListener;

    public CoffeeMachineAdapter(Function1<? super CoffeeMachine, Unit> clickListener) {
        super(new DiffUtil.ItemCallback<Selectable<CoffeeMachine>>() {
            public boolean areContentsTheSame(Selectable<CoffeeMachine> oldItem, Selectable<CoffeeMachine> newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");

                // Compares whole Selectable wrappers, so flipping only the selected flag counts as
                // changed content and the row is rebound.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            public boolean areItemsTheSame(Selectable<CoffeeMachine> oldItem, Selectable<CoffeeMachine> newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");

                // Identity is the machine id alone, so a renamed machine with the same id is
                // treated as an update, not a removal plus insertion.
                return Intrinsics.areEqual(oldItem.getValue().getId(), newItem.getValue().getId());
            }
        });

        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.clickListener = (Function1<CoffeeMachine, Unit>) clickListener;

        // Makes RecyclerView hold back restoring saved scroll state until the adapter has at least
        // one item.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    public BaseViewHolder<ItemCoffeeMachineBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return new BaseViewHolder(
                parent,
                CoffeeMachineItemInflater.INSTANCE
        );
    }

    public void onBindViewHolder(BaseViewHolder<ItemCoffeeMachineBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Selectable<CoffeeMachine> selectable = getItem(position);
        ItemCoffeeMachineBinding binding = holder.getBinding();
        CoffeeMachine value = selectable.getData();
        boolean isSelected = selectable.isSelected();

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(AppUtilsKt.buildServerUri(value.getImage()))
                .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(binding.image.getController())
                .build();

        binding.image.setController(draweeController);

        binding.title.setText(value.getName());
        // The selected row has no click handler, is disabled and hides its arrow; INVISIBLE keeps
        // the arrow's space so the row layout does not shift.
        if (isSelected) {
            binding.getRoot().setOnClickListener(null);
        } else {
            binding.getRoot().setOnClickListener((v) -> {
                this.clickListener.invoke(value);
            });
        }

        binding.getRoot().setEnabled(!isSelected);
        binding.arrow.setVisibility(isSelected ? View.INVISIBLE : View.VISIBLE);
    }

    public final void submitMachines(List<CoffeeMachine> machines, UUID currentId) {
        Intrinsics.checkNotNullParameter(machines, "machines");

        List<Selectable<CoffeeMachine>> selectables = new ArrayList(CollectionsKt.collectionSizeOrDefault(machines, 10));

        for (CoffeeMachine coffeeMachine : machines) {
            selectables.add(
                    new Selectable(
                            coffeeMachine,
                            Intrinsics.areEqual(coffeeMachine.getId(), currentId)
                    )
            );
        }
        submitList(selectables);
    }

    /**
     * When bit 2 of mask is set, currentId is replaced with null. marker is ignored.
     */
    public static void submitMachinesDefault(CoffeeMachineAdapter adapter, List machines, UUID currentId, int mask, Object marker) {
        // Example: mask 2 or 3 drops currentId so nothing is selected; mask 0 or 1 passes it
        // through.
        if ((mask & 2) != 0) {
            currentId = null;
        }

        adapter.submitMachines(machines, currentId);
    }
}
