/*
 * Shows the handling screen's service entries as a RecyclerView list of ItemServiceBinding rows,
 * each with an icon, an HTML-formatted title and a plain description. showManualItems builds the
 * entries from string and drawable resources, plus an optional link taken from the Manual, and
 * submits them. DiffUtil then matches old and new rows by ItemType. Tapping a row hands its
 * HandlingItem to the listener given at construction, and that listener decides what to open.
 */
package handling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.miritra.melitta.de.R;
import de.miritra.melitta.manual.Manual;

import app.viewholder.BaseViewHolder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import de.miritra.melitta.databinding.ItemServiceBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HandlingAdapter extends ListAdapter<HandlingAdapter.HandlingItem, BaseViewHolder<ItemServiceBinding>> {
   private final Function1<HandlingAdapter.HandlingItem, Unit> clickListener;

   public HandlingAdapter(Function1<? super HandlingAdapter.HandlingItem, Unit> clickListener) {
      // Rows count as the same item when their ItemType matches, and as unchanged only when all
      // four fields are equal. A new link text for the LINK row therefore rebinds that row in
      // place instead of replacing it.
      super(new DiffUtil.ItemCallback<HandlingAdapter.HandlingItem>() {
         @Override
         public boolean areContentsTheSame(HandlingAdapter.HandlingItem oldItem, HandlingAdapter.HandlingItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
         }

         @Override
         public boolean areItemsTheSame(HandlingAdapter.HandlingItem oldItem, HandlingAdapter.HandlingItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getType() == newItem.getType();
         }
      });
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.clickListener = (Function1<HandlingAdapter.HandlingItem, Unit>)clickListener;
      // Stops the RecyclerView from restoring its scroll state while the list is empty. A saved
      // position is applied once showManualItems has submitted rows.
      this.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
   }

   /**
    * Click body for a bound row: it forwards the item captured at bind time to clickListener and
    * ignores the view argument.
    */
   private static final void onItemClicked$lambda$0(HandlingAdapter this$0, HandlingAdapter.HandlingItem item, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Function1<HandlingAdapter.HandlingItem, Unit> listener = this$0.clickListener;
      Intrinsics.checkNotNullExpressionValue(item, "item");
      listener.invoke(item);
   }

   @Override
   public void onBindViewHolder(BaseViewHolder<ItemServiceBinding> holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The item is captured in a new click listener on every bind, so a recycled row reports the
      // item it currently shows.
      final HandlingAdapter.HandlingItem item = this.getItem(position);
      ItemServiceBinding $this$with = holder.getBinding();
      $this$with.image.setImageResource(item.getImageRes());
      // Only the header is parsed as HTML, with flag 0 for legacy mode. The description is set as
      // plain text.
      $this$with.title.setText(HtmlCompat.fromHtml(item.getHeader(), 0));
      $this$with.description.setText(item.getDescription());
      $this$with.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            HandlingAdapter.onItemClicked$lambda$0(HandlingAdapter.this, item, it);
         }
      });
   }

   @Override
   public BaseViewHolder<ItemServiceBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Every row uses the same ItemServiceBinding layout inflated by ServiceItemInflater, so
      // viewType is ignored.
      return new BaseViewHolder<>(parent, ServiceItemInflater.INSTANCE);
   }

   public final void showManualItems(Context context, Manual manual) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(manual, "manual");
      // listOfNotNull drops the trailing null. The list therefore has three entries (knowledge
      // base, tutorial, manual), or four when the manual has both an additional link and its text.
      // The LINK entry shows the link text as header and stores the URL in description, which the
      // fragment later parses as a Uri. Context only resolves string resources here, so rows keep
      // the text resolved at submit time.
      this.submitList(CollectionsKt.listOfNotNull(new HandlingAdapter.HandlingItem[]{new HandlingAdapter.HandlingItem(context, HandlingAdapter.ItemType.KNOWLEDGE_BASE, R.drawable.ic_perfect_coffee, R.string.handling_perfect_coffee_title, R.string.handling_perfect_coffee_description), new HandlingAdapter.HandlingItem(context, HandlingAdapter.ItemType.TUTORIAL, R.drawable.ic_tutorial_grey, R.string.handling_tutorials_title, R.string.handling_tutorials_description), new HandlingAdapter.HandlingItem(context, HandlingAdapter.ItemType.MANUAL, R.drawable.ic_manual, R.string.handling_manual_title, R.string.handling_manual_description), manual.getAdditionalLink() != null && manual.getAdditionalLinkText() != null ? new HandlingAdapter.HandlingItem(HandlingAdapter.ItemType.LINK, R.drawable.ic_manual, manual.getAdditionalLinkText(), manual.getAdditionalLink()) : null}));
   }

   /**
    * Identifies a row's action and is the key DiffUtil uses to match rows. showManualItems creates
    * at most one row per value, so the keys in a submitted list are distinct.
    */
   public static enum ItemType {
      MANUAL,
      KNOWLEDGE_BASE,
      TUTORIAL,
      LINK;
   }

   /**
    * Immutable row model. equals and hashCode cover all four fields, which areContentsTheSame
    * relies on through Intrinsics.areEqual.
    */
   public static final class HandlingItem {
      private final HandlingAdapter.ItemType type;
      private final int imageRes;
      private final String header;
      private final String description;

      /**
       * Resolves both string resources at once, so the item holds plain strings rather than
       * resource ids.
       */
      public HandlingItem(Context context, HandlingAdapter.ItemType type, int imageRes, int headerRes, int descriptionRes) {
         this(type, imageRes, context.getString(headerRes), context.getString(descriptionRes));
      }

      public final HandlingAdapter.ItemType getType() {
         return this.type;
      }

      public final int getImageRes() {
         return this.imageRes;
      }

      public final String getHeader() {
         return this.header;
      }

      public final String getDescription() {
         return this.description;
      }

      /**
       * Primary constructor. type, header and description must be non-null, while imageRes is any
       * drawable id, including the LINK row's reuse of the manual icon.
       */
      public HandlingItem(HandlingAdapter.ItemType type, int imageRes, String header, String description) {
         Intrinsics.checkNotNullParameter(type, "id");
         Intrinsics.checkNotNullParameter(header, "header");
         Intrinsics.checkNotNullParameter(description, "description");
         this.type = type;
         this.imageRes = imageRes;
         this.header = header;
         this.description = description;
      }

      @Override
      public String toString() {
         return "Item(id=" + this.type + ", image=" + this.imageRes + ", header=" + this.header + ", description=" + this.description + ")";
      }

      @Override
      public int hashCode() {
         // Combines type, imageRes, header and description in that order with multiplier 31,
         // consistent with equals.
         return ((this.type.hashCode() * 31 + this.imageRes) * 31 + this.header.hashCode()) * 31 + this.description.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         // Compares type by enum identity, imageRes numerically, and then header and description
         // by value, stopping at the first difference.
         if(this == other) {
            return true;
         } else if(!(other instanceof HandlingAdapter.HandlingItem)) {
            return false;
         } else {
            HandlingAdapter.HandlingItem item = (HandlingAdapter.HandlingItem)other;
            if(this.type != item.type) {
               return false;
            } else if(this.imageRes != item.imageRes) {
               return false;
            } else if(!Intrinsics.areEqual(this.header, item.header)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.description, item.description);
            }
         }
      }
   }
}
