/*
 * Models a three-level region tree for a linked picker: provinceBean holds cityBean children, and
 * each cityBean holds AreaBean children. Each level implements IPickerViewData and returns
 * region_name as its picker text, so the picker shows names while code reads region_id and
 * parent_id. The root items list and every children list are null until filled, so a picker column
 * built from them must handle null or empty lists. All three levels share the same four id and
 * name fields.
 */
package com.obmetia.shophuangjinyu.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Describe:省市区联动bean
 */
public class CityItemBean {


    /**
     * Top level of the tree; null until set.
     */
    public List<provinceBean> items;

    public List<provinceBean> getItems() {
        return items;
    }

    public void setItems(List<provinceBean> items) {
        this.items = items;
    }

    /**
     * Each province owns its own city list through children, so the city column for a chosen
     * province index i comes from items.get(i).getChildren().
     */
    public static class provinceBean implements IPickerViewData {

        public int agency_id;
        /**
         * parent_id and region_id are stored as received; nothing here checks that a child's
         * parent_id matches its parent's region_id.
         */
        public int parent_id;
        public int region_id;
        public String region_name;
        /**
         * Null for a province whose cities were not supplied; nothing here substitutes an empty
         * list.
         */
        public List<cityBean> children;

        public int getAgency_id() {
            return agency_id;
        }

        public List<cityBean> getChildren() {
            return children;
        }

        public int getParent_id() {
            return parent_id;
        }

        /**
         * The picker shows whatever this returns, so a null region_name gives this entry null
         * text.
         */
        @Override
        public String getPickerViewText() {
            return region_name;
        }

        public int getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setAgency_id(int agency_id) {
            this.agency_id = agency_id;
        }

        public void setChildren(List<cityBean> children) {
            this.children = children;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }


        /**
         * Has the same fields as provinceBean; the area column for province i and city j is
         * items.get(i).getChildren().get(j).getChildren().
         */
        public static class cityBean implements IPickerViewData {

            public int agency_id;
            public int parent_id;
            public int region_id;
            public String region_name;
            public List<AreaBean> children;

            public int getAgency_id() {
                return agency_id;
            }

            public List<AreaBean> getChildren() {
                return children;
            }

            public int getParent_id() {
                return parent_id;
            }

            @Override
            public String getPickerViewText() {
                return region_name;
            }

            public int getRegion_id() {
                return region_id;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setAgency_id(int agency_id) {
                this.agency_id = agency_id;
            }

            public void setChildren(List<AreaBean> children) {
                this.children = children;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            /**
             * Leaf level: it has no children field, so the tree ends here.
             */
            public static class AreaBean implements IPickerViewData {

                public int agency_id;
                public int parent_id;
                public int region_id;
                public String region_name;

                public int getAgency_id() {
                    return agency_id;
                }

                public int getParent_id() {
                    return parent_id;
                }

                /**
                 * As at the upper levels, the displayed text is region_name.
                 */
                @Override
                public String getPickerViewText() {
                    return region_name;
                }

                public int getRegion_id() {
                    return region_id;
                }

                public String getRegion_name() {
                    return region_name;
                }

                public void setAgency_id(int agency_id) {
                    this.agency_id = agency_id;
                }

                public void setParent_id(int parent_id) {
                    this.parent_id = parent_id;
                }

                public void setRegion_id(int region_id) {
                    this.region_id = region_id;
                }

                public void setRegion_name(String region_name) {
                    this.region_name = region_name;
                }
            }
        }
    }
}
