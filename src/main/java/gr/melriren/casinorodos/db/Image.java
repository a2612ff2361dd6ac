package gr.melriren.casinorodos.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * ActiveAndroid entity stored in table "image": one picture of a guide entry, named by its file
 * in the expansion zip and tied to the entry through mainId.
 */
@Table(name = "image")
public class Image extends Model {

    /**
     * Ties the picture to its guide entry by that entry's mainId number.
     */
    @Column(name = "mainId")
    public int mainId;

    @Column(name = "fileName")
    public String fileName;

    public String getFileName() {
        return fileName;
    }
}
