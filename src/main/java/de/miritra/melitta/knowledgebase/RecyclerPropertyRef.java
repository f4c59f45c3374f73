/*
 * Exposes the recycler field of KnowledgeBaseListFragmentBinding as a shared one-argument property
 * reference, so the base fragment can find the list view in an inflated binding.
 */
package de.miritra.melitta.knowledgebase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.miritra.melitta.databinding.KnowledgeBaseListFragmentBinding;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RecyclerPropertyRef extends PropertyReference1Impl {
	public static final RecyclerPropertyRef INSTANCE = new RecyclerPropertyRef();

	RecyclerPropertyRef() {
		super(KnowledgeBaseListFragmentBinding.class, "recycler", "getRecycler()Landroidx/recyclerview/widget/RecyclerView;", 0);
	}

	@Nullable
	@Override
	public Object get(@NonNull Object binding) {
		// Any other binding type throws ClassCastException.
		return ((KnowledgeBaseListFragmentBinding) binding).recycler;
	}
}
