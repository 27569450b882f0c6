/*
 * Wraps a list of Candidate entries for JAXB, which fills the field directly. The getter creates
 * an empty list on first call, so it never returns null, and it returns that same live list for
 * callers to change.
 */
package org.datacontract.schemas._2004._07.biocomwebservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCandidate", propOrder = {
    "candidate"
})
public class ArrayOfCandidate {

    @XmlElement(name = "Candidate", nillable = true)
    protected List<Candidate> candidate;

    public List<Candidate> getCandidate() {
        if (candidate == null) {
            candidate = new ArrayList<Candidate>();
        }
        return this.candidate;
    }

}
