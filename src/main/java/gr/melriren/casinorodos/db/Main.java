/*
 * ActiveAndroid model mapped to the "main" table, one entry per row with title, texts, an image
 * reference, a subcategory and map coordinates. Static finders build Select queries over that
 * table: every row, one row by title or by mainId, or every row whose subcategory is among the
 * given strings. Two instances are equal only when the base Model's equals agrees and their mainId
 * values match. hashCode uses mainId alone, which stays consistent because equal instances always
 * share mainId.
 */
package gr.melriren.casinorodos.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "main")
public class Main extends Model {

    public static final String AREAS = "Areas";
    public static final String BEACHES = "Beaches";
    public static final String MUSEUMS = "Museums";
    public static final String TOWNS = "Towns";
    public static final String VILLAGES = "Villages";
    public static final String ATTRACTIONS = "Attractions";

    /**
     * Separate from the base Model's own row id; the finders and equals use this column.
     */
    @Column(name = "mainId")
    public int mainId;

    @Column(name = "title")
    public String title;

    @Column(name = "subtitle")
    public String subtitle;

    @Column(name = "description")
    public String description;

    @Column(name = "imagePath")
    public String imagePath;

    @Column(name = "imageNum")
    public int imageNum;

    @Column(name = "subcategory")
    public String subcategory;

    /**
     * Plain doubles, so a row whose coordinates were never set holds 0.0 rather than null.
     */
    @Column(name = "latitude")
    public double latitude;

    @Column(name = "longitude")
    public double longitude;

    public static List<Main> findAll() {

        return new Select().from(Main.class).execute();

    }

    public static Main findByTitle(final String title) {

        // The title is bound through the ? placeholder, not spliced into the SQL text, so quotes
        // inside it cannot change the query.
        return new Select().from(Main.class).where("title = ?", title).executeSingle();

    }

    public static Main findByMainId(final long id) {

        return new Select().from(Main.class).where("mainId = ?", id).executeSingle();

    }

    // Matches any of the given subcategories, one OR clause per argument
    public static List<Main> findBySubcategory(final String... args) {
        final StringBuilder sb = new StringBuilder(100);
        sb.append("subcategory = ?");
        // The loop starts at 1 because the first clause is already appended. For ("Beaches",
        // "Museums") the clause becomes "subcategory = ? OR subcategory = ?", and the two values
        // are bound in that order.
        for (int x=1;x<args.length;x++) {
            sb.append(" OR subcategory = ?");
        }
        // The cast hands the strings over as the varargs array of bind values, one per
        // placeholder, rather than as a single element.
        return new Select().from(Main.class).where(sb.toString(), (Object[])args).execute();
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(final int mainId) {
        this.mainId = mainId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(final String imagePath) {
        this.imagePath = imagePath;
    }

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(final int imageNum) {
        this.imageNum = imageNum;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(final String subcategory) {
        this.subcategory = subcategory;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        final Main main = (Main) o;

        // Reached only after the class and base-Model checks pass, so mainId decides the final
        // result.
        return mainId == main.mainId;
    }

    @Override
    public int hashCode() {
        // Returning mainId keeps hashCode in line with equals: objects that are equal always share
        // mainId.
        return mainId;
    }
}
