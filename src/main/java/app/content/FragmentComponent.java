package app.content;

import app.coffeemachine.FragmentInjector;
import app.knowledgebase.CategoryListener;
import app.knowledgebase.ContentListener;
import app.knowledgebase.TopicListener;

/**
 * Abstract class that only combines the listed injector and listener interfaces and declares no
 * members.
 */
public abstract class FragmentComponent implements h4.c_2, l4.a_2.b_2, o4.a_2, FragmentInjector, app.diagnosis.FragmentInjector, handling.FragmentInjector, CategoryListener, ContentListener, TopicListener {
}
