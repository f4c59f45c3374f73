/*
 * Holds the settings for one fragment view model property: view model class, keepState flag,
 * factory and name class. provideDelegate passes them, together with the fragment, the property
 * and the HandlingState class, to p_2.a.b().a and returns the Lazy it gets back.
 */
package handling;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import kotlin.Lazy;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.airbnb.mvrx.MavericksDelegateProvider;
import y0.p_2;

// Provides the lazily created view model for the fragment's property.
public final class ViewModelDelegate extends MavericksDelegateProvider {
   final KClass viewModelClass;
   /**
    * Passed unchanged to the lookup; HandlingFragment sets it to false.
    */
   final boolean keepState;
   /**
    * Passed unchanged to the lookup; HandlingFragment supplies a HandlingViewModelFactory here.
    */
   final Function1 factory;
   /**
    * Class whose Java name becomes the view model key.
    */
   final KClass nameClass;

   public ViewModelDelegate(final KClass viewModelClass, final boolean keepState, final Function1 factory, final KClass nameClass) {
      this.viewModelClass = viewModelClass;
      this.keepState = keepState;
      this.factory = factory;
      this.nameClass = nameClass;
   }

   @Override
   public Lazy provideDelegate(Object thisRef, KProperty property) {
      // Untyped override. thisRef must be a Fragment, or the cast throws.
      return this.provideDelegate((Fragment)thisRef, property);
   }

   public Lazy provideDelegate(final Fragment thisRef, final KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // The key is supplied lazily as the Java name of nameClass, the same key
      // HandlingViewModelFactory computes for its lookup.
      return p_2.a.b().a(thisRef, property, this.viewModelClass, new Function0<String>() {
         @Override
         public final String invoke() {
            String name = JvmClassMappingKt.getJavaClass(ViewModelDelegate.this.nameClass).getName();
            Intrinsics.checkNotNullExpressionValue(name, "viewModelClass.java.name");
            return name;
         }
      }, Reflection.getOrCreateKotlinClass(HandlingState.class), this.keepState, this.factory);
   }
}
