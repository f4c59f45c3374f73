/*
 * Function reference to FragmentDiagnosisBinding.inflate, kept as one shared instance that
 * DiagnosisFragment passes to its base class to inflate its layout binding.
 */
package app.diagnosis;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.miritra.melitta.databinding.FragmentDiagnosisBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class Inflater extends FunctionReferenceImpl implements Function3 {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        super(3, FragmentDiagnosisBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/miritra/melitta/databinding/FragmentDiagnosisBinding;", 0);
    }

    public final FragmentDiagnosisBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return FragmentDiagnosisBinding.inflate(layoutInflater, viewGroup, z);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The untyped call casts its arguments and unboxes the Boolean attach flag, so a null flag
        // throws NullPointerException.
        return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
    }
}
