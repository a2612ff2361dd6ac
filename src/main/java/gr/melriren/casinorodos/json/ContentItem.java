/*
 * Read-only view of a content record: name, two description texts, photo list and share URL.
 */
package gr.melriren.casinorodos.json;

import java.util.List;

public interface ContentItem {

    String getName();

    String getDescr();

    String getSubdescr();

    List<String> getPhotos();

    String getShareurl();

}
