package unnamed;

public final class PropertyRefs {
   // the second is TARGET's
   public static final PropertyRef[] ALL = {new PropertyRef("value"), new PropertyRef(PropertyKeys.TARGET.name)};

   private PropertyRefs() {
   }
}
