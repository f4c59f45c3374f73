/*
 * Provides, on demand, the fully qualified Java class name of a stored Kotlin class as a
 * no-argument function.
 */
package de.miritra.melitta.knowledgebase;

import androidx.annotation.NonNull;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ViewModelClassNameLambda extends Lambda<String> implements Function0<String> {
	final KClass viewModelClass;

	public ViewModelClassNameLambda(KClass viewModelClass) {
		super(0);
		this.viewModelClass = viewModelClass;
	}

	@NonNull
	@Override
	public final String invoke() {
		// The name is looked up again on each call rather than cached; the check rejects a null
		// result.
		String name = JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
		Intrinsics.checkNotNullExpressionValue(name, "viewModelClass.java.name");
		return name;
	}
}
