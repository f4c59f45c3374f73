/*
 * Immutable value for one tutorial step: UUID id, title, HTML description, image string and sort
 * number. The @Json annotations on the constructor map the localized JSON keys onto the shorter
 * field names. ApiTutorialStepJsonAdapter calls this constructor once all five values have been
 * read. Equality and hashing cover every field.
 */
package de.miritra.melitta.tutorial;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiTutorialStep {
  private final UUID id;

  private final String title;

  private final String description;

  private final String image;

  /**
   * A primitive int, so a step always has a sort value; the adapter rejects JSON that lacks
   * localizedSort instead of defaulting it to 0.
   */
  private final int sort;

  public final String getDescription() {
    return this.description;
  }

  public final UUID getId() {
    return this.id;
  }

  public final String getImage() {
    return this.image;
  }

  public final int getSort() {
    return this.sort;
  }

  public final String getTitle() {
    return this.title;
  }

  /**
   * A null id, title, description or image throws NullPointerException before any field is
   * assigned.
   */
  public ApiTutorialStep(UUID id, @Json(name = "localizedTitle") String title,
      @Json(name = "localizedDescriptionHtml") String description, @Json(name = "localizedImage") String image,
      @Json(name = "localizedSort") int sort) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description,"description");
    Intrinsics.checkNotNullParameter(image, "image");
    this.id = id;
    this.title = title;
    this.description = description;
    this.image = image;
    this.sort = sort;
  }

  /**
   * Returns a new instance built entirely from the arguments; the receiver is left unchanged.
   */
  public final ApiTutorialStep copy(UUID id, @Json(name = "localizedTitle") String title,
      @Json(name = "localizedDescriptionHtml") String description,
      @Json(name = "localizedImage") String image, @Json(name = "localizedSort") int sort) {
    Intrinsics.checkNotNullParameter(id,"id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(image, "image");
    return new ApiTutorialStep(id, title, description, image, sort);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ApiTutorialStep)) {
      return false;
    }
    ApiTutorialStep step = (ApiTutorialStep) o;
    if (!Intrinsics.areEqual(this.id, step.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, step.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, step.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, step.image))
    {
      return false;
    }
    return this.sort == step.sort;
  }

  @Override
  public int hashCode() {
    // Folds all five fields in declaration order with multiplier 31, adding sort as its raw int
    // value.
    return (((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.image.hashCode()) * 31 + this.sort;
  }

  @Override
  public String toString() {
    UUID id = this.id;
    String title = this.title;
    String description = this.description;
    String image = this.image;
    int sort = this.sort;
    return "ApiTutorialStep(id=" + id + ", title=" + title + ", description=" + description + ", image=" + image + ", sort=" + sort + ")";
  }
}
