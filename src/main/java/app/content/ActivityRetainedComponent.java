package app.content;

/**
 * Abstract class that only combines the listed interfaces and declares no members.
 */
public abstract class ActivityRetainedComponent implements h4.b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, o4.a_2 {
}
