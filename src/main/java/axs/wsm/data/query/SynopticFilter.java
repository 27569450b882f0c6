package axs.wsm.data.query;

/**
 * Filter for synoptics by name, description and graphics format; NAME and DESCRIPTION are byte
 * constants of this class.
 */
public class SynopticFilter extends Filter {

    private static final long serialVersionUID = -2351431684038533787L;

    public static final byte NAME = 1;
    public static final byte DESCRIPTION = 2;

	@Override
	public short getFilterType() {
		return Filter.TYPE_SYNOPTIC;
	}

    private String description;
    private String name;
    // se il filtro si utilizza per avere le grafiche con formato SVG nativo
    // questo valore è TRUE.
    // Se valorizzato a false conterrà solo quelle con formato legacy.
    // un valore assente indica l'indifferenza del formato delle grafiche.
    private Boolean nativeSvg;


    public void setName(String name) {
		this.name = name;
	}

    public String getName() {
		return this.name;
	}

    public String getDescription() {
		return description;
	}

    public void setDescription(String description) {
		this.description = description;
	}


    public Boolean getNativeSvg() {
        return nativeSvg;
    }

    public void setNativeSvg(Boolean nativeSvg) {
        this.nativeSvg = nativeSvg;
    }

    public void setLegacyFormatOnly() {
        // Use setNativeSvg(null) to go back to accepting any format.
        setNativeSvg(false);
    }

    public void setNativeSvgFormatOnly() {
        setNativeSvg(true);
    }


	@Override
	public String toString() {

		final StringBuilder buffer = new StringBuilder(super.toString());

		buffer.append('[');

			buffer.append("format=");

			// The format is always printed, so an unset value still shows as "any".
			if (nativeSvg == null) {
				buffer.append("any");
			} else if (nativeSvg){
				buffer.append("native Svg");
			} else {
				buffer.append("legacy");
			}

			if (name != null) {
				buffer.append(",name=").append(name);
			}
			if (this.description != null) {
				buffer.append(",description=").append(description);
			}

		buffer.append(']');

		return buffer.toString();
	}



}
