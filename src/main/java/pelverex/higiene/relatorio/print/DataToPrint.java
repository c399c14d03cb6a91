/*
 * Writes a date as an element named by tag, with separate children for the year, the month number,
 * the Portuguese month name and the day.
 */
package pelverex.higiene.relatorio.print;

import com.evolute.utils.date.DateUtils;

import java.util.Calendar;
import java.util.Date;

import org.jdom.Element;

public class DataToPrint implements PrintableInterface {
	
	protected String tag;
	protected Date data;

	public DataToPrint(String tag, Date data) {
		this.tag = tag;
		this.data = data;
	}

	public Element toJdomElement() throws Exception {
		
		Element dataElement = new Element(tag);
		
		// Uses the default time zone. data must be non-null, since setTime reads it.
		Calendar cal = Calendar.getInstance();
		cal.setTime(data);
		
		int ano = cal.get(Calendar.YEAR);
		// Calendar months are zero-based. A date in March gives 2, so mes is written as 3 while
		// MONTHS_FULL_PT is indexed with 2 directly.
		int mes = cal.get(Calendar.MONTH);
		int dia = cal.get(Calendar.DAY_OF_MONTH);
		
		Element anoElement = new Element("ano");
		anoElement.setText(""+ano);
		dataElement.addContent(anoElement);

		Element mesElement = new Element("mes");
		mesElement.setText(""+(mes+1));
		dataElement.addContent(mesElement);
		
		Element mesExtensoElement = new Element("mes-extenso");
		mesExtensoElement.setText(DateUtils.MONTHS_FULL_PT[mes]);
		dataElement.addContent(mesExtensoElement);

		Element diaElement = new Element("dia");
		diaElement.setText(""+dia);
		dataElement.addContent(diaElement);

		return dataElement;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

}
