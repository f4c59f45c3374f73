/*
 * Wraps the static KnowledgeBaseListFragmentBinding.inflate method as a three-argument function
 * object, so a fragment base class can inflate its view binding from an inflater, an optional
 * parent and an attach flag.
 */
package de.miritra.melitta.knowledgebase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.miritra.melitta.databinding.KnowledgeBaseListFragmentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflaterRef extends FunctionReferenceImpl implements Function3 {
	/**
	 * One shared instance is enough because the object holds no per-fragment state.
	 */
	public static final BindingInflaterRef INSTANCE = new BindingInflaterRef();

	@NonNull
	public final KnowledgeBaseListFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Throws with the parameter name if the inflater is null; the parent may be null.
		Intrinsics.checkNotNullParameter(inflater, "p0");
		return KnowledgeBaseListFragmentBinding.inflate(inflater, parent, attachToParent);
	}

	BindingInflaterRef() {
		super(3, KnowledgeBaseListFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/FragmentKnowledgeBaseListBinding;", 0);
	}

	@Override
	public Object invoke(Object inflater, Object parent, Object attachToParent) {
		// A null attach flag would throw on unboxing, and arguments of another type throw
		// ClassCastException.
		return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
	}
}
