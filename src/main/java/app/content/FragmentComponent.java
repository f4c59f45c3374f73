package app.content;

import app.coffeemachine.FragmentInjector;
import app.knowledgebase.CategoryListener;
import app.knowledgebase.ContentListener;
import app.knowledgebase.TopicListener;

/**
 * Abstract class that only combines the listed injector and listener interfaces and declares no
 * members.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, FragmentInjector, app.diagnosis.FragmentInjector, handling.FragmentInjector, CategoryListener, ContentListener, TopicListener {
}
