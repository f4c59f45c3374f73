/*
 * Parcelable value holding a category id and the article id to start from, and both must be
 * non-null. It goes into a parcel as two Serializable UUIDs. ArgsCreator rebuilds it by reading
 * them back in the same order. equals and hashCode both compare the two ids.
 */
package app.knowledgebase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeBaseDetailArgs implements Parcelable {

    public static final Creator<KnowledgeBaseDetailArgs> CREATOR = new ArgsCreator();

    private final UUID categoryId;
    private final UUID startArticleId;

    public KnowledgeBaseDetailArgs(UUID categoryId, UUID startArticleId) {
        // Both checks throw on null, and this also catches a parcel that gives back a null UUID.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(startArticleId, "startArticleId");
        this.categoryId = categoryId;
        this.startArticleId = startArticleId;
    }

    public final UUID getCategoryId() {
        return this.categoryId;
    }

    public final UUID getStartArticleId() {
        return this.startArticleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KnowledgeBaseDetailArgs)) {
            return false;
        }
        KnowledgeBaseDetailArgs that = (KnowledgeBaseDetailArgs) other;
        return Intrinsics.areEqual(this.categoryId, that.categoryId) && Intrinsics.areEqual(this.startArticleId, that.startArticleId);
    }

    @Override
    public int hashCode() {
        // For example, ids with hash codes 2 and 5 give 2 * 31 + 5 = 67.
        return (this.categoryId.hashCode() * 31) + this.startArticleId.hashCode();
    }

    @Override
    public String toString() {
        return "KnowledgeBaseDetailArgs(categoryId=" + this.categoryId + ", startArticleId=" + this.startArticleId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match the read order in createFromParcel: categoryId first, then
        // startArticleId.
        out.writeSerializable(this.categoryId);
        out.writeSerializable(this.startArticleId);
    }

    public static final class ArgsCreator implements Parcelable.Creator<KnowledgeBaseDetailArgs> {
        @Override
        public final KnowledgeBaseDetailArgs createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the first value read becomes categoryId.
            return new KnowledgeBaseDetailArgs((UUID) in.readSerializable(), (UUID) in.readSerializable());
        }

        @Override
        public final KnowledgeBaseDetailArgs[] newArray(int value) {
            // Returns an array of the requested length with every slot null.
            return new KnowledgeBaseDetailArgs[value];
        }
    }
}
