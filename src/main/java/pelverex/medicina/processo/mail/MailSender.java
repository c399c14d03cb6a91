/*
 * Sends the e-mails that MailDialog composes: an HTML body with the given files attached. The SMTP
 * server and the sender come from JavaMail's system properties (mail.smtp.host, mail.smtp.port,
 * mail.from).
 */
package pelverex.medicina.processo.mail;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MailSender
{
	public void send(String to, String bcc, String subject, String htmlBody, String[] attachmentNames, List<File> attachments) throws MessagingException, IOException
	{
		MimeMessage message = new MimeMessage(Session.getInstance(System.getProperties()));
		message.setFrom();
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		if(bcc != null && bcc.length() > 0)
			message.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(bcc));
		message.setSubject(subject, "UTF-8");
		MimeMultipart content = new MimeMultipart();
		MimeBodyPart body = new MimeBodyPart();
		body.setContent(htmlBody, "text/html; charset=UTF-8");
		content.addBodyPart(body);
		for(File file : attachments)
		{
			MimeBodyPart attachment = new MimeBodyPart();
			attachment.attachFile(file);
			content.addBodyPart(attachment);
		}
		message.setContent(content);
		Transport.send(message);
	}
}
