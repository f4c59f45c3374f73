/*
 * Shows the dashboard as a list of tappable rows, each with an icon, a title and a description.
 * updateItems builds a new row list in a fixed order through addItem, which maps each
 * DashboardEntry to its resources and sets the alternating background flag, then submits the list.
 * DiffUtil matches old and new rows by entry type and rebinds those whose fields changed.
 * onBindViewHolder fills the item binding and wires clicks, which pass only the row's entry type
 * to the listener given at construction.
 */
package app.dashboard;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.BaseViewHolder;

import de.miritra.melitta.databinding.ItemDashboardBinding;

import de.miritra.melitta.de.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardAdapter extends ListAdapter<DashboardAdapter.DashboardRow, BaseViewHolder<ItemDashboardBinding>> {
  /**
   * Receives the tapped row's entry type. It is set once in the constructor and shared by every
   * bound row.
   */
  private final Function1<DashboardEntry, Unit> clickListener;

  public DashboardAdapter(Function1<? super DashboardEntry, Unit> clickListener) {
    super(new DiffUtil.ItemCallback<DashboardRow>() {
      @Override
      public boolean areContentsTheSame(DashboardRow oldItem, DashboardRow newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares all five row fields through equals, so a row whose background flag flips still
        // counts as changed and is rebound.
        return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public boolean areItemsTheSame(DashboardRow oldItem, DashboardRow newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is the entry type alone. Each type appears at most once in any list updateItems
        // builds, so each new row matches at most one old row.
        return oldItem.getType() == newItem.getType();
      }
    });
    Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    this.clickListener = (Function1<DashboardEntry, Unit>) clickListener;
    // Holds back restoring the saved scroll state until the adapter has rows, which exist only
    // after a list has been submitted through updateItems.
    setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
  }

  /**
   * Appends the row for type. Its background flag depends on how many rows the list already holds,
   * so the order of calls decides the striping.
   */
  private final void addItem(List<DashboardRow> items, DashboardEntry type) {
    Triple<Integer, Integer, Integer> spec;
    int id;
    // Picks a triple of icon, title and description resources for the entry.
    switch (type) {
      case KNOWLEDGE_BASE:
        spec = new Triple<>(Integer.valueOf(R.drawable.ic_dashboard_perfect_coffee), Integer.valueOf(R.string.dashboard_perfect_coffee), Integer.valueOf(R.string.dashboard_perfect_coffee_description));
        break;
      case TUTORIALS:
        spec = new Triple<>(Integer.valueOf(R.drawable.ic_tutorial), Integer.valueOf(R.string.dashboard_tutorials), Integer.valueOf(R.string.dashboard_tutorials_description));
        break;
      case DIAGNOSIS:
        spec = new Triple<>(Integer.valueOf(R.drawable.ic_dashboard_diagnosis), Integer.valueOf(R.string.dashboard_diagnosis), Integer.valueOf(R.string.dashboard_diagnosis_description));
        break;
      case PARTNER:
      case SHOP:
        // PARTNER and SHOP share this icon, title and description, so their rows look alike and
        // differ only in the type they report on click.
        spec = new Triple<>(Integer.valueOf(R.drawable.ic_dashboard_shop), Integer.valueOf(R.string.drawer_item_shop), Integer.valueOf(R.string.dashboard_consumable_description));
        break;
      // Reached only if a constant is added to DashboardEntry without a case here.
      default:
        throw new NoWhenBranchMatchedException();
    }
    int iconRes = ((Number) spec.component1()).intValue();
    int labelRes = ((Number) spec.component2()).intValue();
    // The third component is the description resource and is passed to the row as descriptionRes.
    id = ((Number) spec.component3()).intValue();
    // Rows alternate their background, so odd positions are flagged
    DashboardRow row = new DashboardRow(type, iconRes, labelRes, id, items.size() % 2 == 1);
    items.add(row);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder<ItemDashboardBinding> holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    DashboardRow item = getItem(position);
    ItemDashboardBinding binding = holder.getBinding();
    binding.image.setImageResource(item.getImageRes());
    binding.headerText.setText(item.getTitleRes());
    binding.subtitleText.setText(item.getDescriptionRes());
    // A flag of true gives grey and false gives white. Because the flag is set for odd indices,
    // rows run white, grey, white, grey.
    holder.itemView.setBackgroundResource((item.isEven() ? R.drawable.background_grey_selectable : R.drawable.background_white_selectable));
    // The lambda captures the row bound here, and each bind replaces the listener, so a recycled
    // view reports its current row's type.
    holder.itemView.setOnClickListener(v -> onItemClicked(this, item, v));
  }

  @Override
  public BaseViewHolder<ItemDashboardBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // viewType is ignored: every row uses the same item layout, built through ItemBindingInflater.
    return new BaseViewHolder(parent, ItemBindingInflater.INSTANCE);
  }

  /**
   * Example: with showShopLink false and showPartnerLinks true there are four rows, knowledge
   * base, tutorials, diagnosis and partner, at indices 0 to 3. PARTNER sits at index 3, gets the
   * flag and is drawn grey.
   */
  public final void updateItems(boolean showShopLink, boolean showPartnerLinks) {
    List<DashboardRow> items = new ArrayList<>();
    addItem(items, DashboardEntry.KNOWLEDGE_BASE);
    addItem(items, DashboardEntry.TUTORIALS);
    addItem(items, DashboardEntry.DIAGNOSIS);
    if (showShopLink) {
      addItem(items, DashboardEntry.SHOP);
    }
    if (showPartnerLinks) {
      addItem(items, DashboardEntry.PARTNER);
    }
    // Each call submits a new list, which ListAdapter diffs against the current one before
    // updating the rows.
    submitList(items);
  }

  private static final void onItemClicked(DashboardAdapter adapter, DashboardRow item, View view) {
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    // Only the entry type leaves the adapter; the listener never sees resource ids or the
    // position.
    adapter.clickListener.invoke(item.getType());
  }

  /**
   * Immutable value for one row. Its getters feed the binding, and equals plus hashCode feed the
   * diff callback.
   */
  public static final class DashboardRow {
    /**
     * True for rows at odd list indices, as set by addItem; selects the grey background.
     */
    private final boolean even;

    private final DashboardEntry type;

    private final int imageRes;

    private final int titleRes;

    public int getDescriptionRes() {
      return this.descriptionRes;
    }

    public boolean isEven() {
      return this.even;
    }

    public DashboardEntry getType() {
      return this.type;
    }

    public int getImageRes() {
      return this.imageRes;
    }

    public int getTitleRes() {
      return this.titleRes;
    }

    private final int descriptionRes;

    public DashboardRow(DashboardEntry type, int imageRes, int titleRes, int descriptionRes, boolean isEven) {
      // The null check reports the type argument under the name "id".
      Intrinsics.checkNotNullParameter(type, "id");
      this.type = type;
      this.imageRes = imageRes;
      this.titleRes = titleRes;
      this.descriptionRes = descriptionRes;
      this.even = isEven;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DashboardRow)) return false;
      DashboardRow row = (DashboardRow) other;
      if (this.type != row.type) return false;
      if (this.imageRes != row.imageRes) return false;
      if (this.titleRes != row.titleRes) return false;
      if (this.descriptionRes != row.descriptionRes) return false;
      return this.even == row.even;
    }

    @Override
    public int hashCode() {
      // Combines the same five fields as equals with multiplier 31, so equal rows always hash
      // alike.
      return ((((this.type.hashCode() * 31 + this.imageRes) * 31 + this.titleRes) * 31 + this.descriptionRes) * 31 + (this.even ? 1 : 0));
    }

    @Override
    public String toString() {
      DashboardEntry type = this.type;
      int imageRes = this.imageRes;
      int titleRes = this.titleRes;
      int descriptionRes = this.descriptionRes;
      boolean even = this.even;
      // The label prints the entry type under "id".
      return "Item(id=" + type + ", image=" + imageRes + ", title=" + titleRes + ", description=" + descriptionRes + ", even=" + even + ")";
    }
  }
}
