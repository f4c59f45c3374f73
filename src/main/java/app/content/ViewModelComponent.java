package app.content;

/**
 * Abstract class that only combines the listed interfaces and declares no members.
 */
public abstract class ViewModelComponent implements h4.d_2, l4.d_2.b_2, o4.a_2 {
}
